/*
 * Base AndroidViewModel that runs RxJava Single work on the io scheduler and delivers results to
 * the listener on the Android main thread. Each subscription goes into one CompositeDisposable,
 * which is disposed when the ViewModel is cleared, so pending requests stop with the screen's
 * lifecycle.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public class SingleAndroidViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Once disposed in onCleared, RxJava's CompositeDisposable disposes any subscription added
     * afterwards immediately.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final String errorText = "連線異常 請確認網路狀態請稍後再試 !";

    public SingleAndroidViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /**
     * The listener's onSuccess or onError runs on the main thread, so it may update LiveData with
     * setValue.
     */
    public final <T> void subscribeSingle(Single<T> single, DisposableSingleObserver<T> listener) {
        Intrinsics.checkNotNullParameter(single, "single");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The subscription is handed to disposables so that onCleared() reaches it along with all the
        // others added here.
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(listener));
    }
}
