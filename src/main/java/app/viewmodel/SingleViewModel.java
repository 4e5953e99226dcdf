/*
 * Plain ViewModel variant of SingleAndroidViewModel with no Application. It runs a Single on the
 * io scheduler, delivers to the listener on the main thread, and collects subscriptions for
 * disposal in onCleared. It also keeps a hasError flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public class SingleViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>();

    private final String errorText = "連線異常 請確認網路狀態請稍後再試 !";

    public SingleViewModel() {
        // LiveData.setValue must run on the main thread, so this ViewModel has to be constructed
        // there.
        loading.setValue(false);
    }

    @Override
    protected void onCleared() {
        // Cancels every Single still running that was added through subscribeSingle.
        disposables.dispose();
    }

    public final <T> void subscribeSingle(Single<T> single, DisposableSingleObserver<T> listener) {
        Intrinsics.checkNotNullParameter(single, "single");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Same chain as in SingleAndroidViewModel; the subscription goes into disposables, which
        // onCleared() works on.
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(listener));
    }
}
