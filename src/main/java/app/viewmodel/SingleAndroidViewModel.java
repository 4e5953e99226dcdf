package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.q;

import d.a.i_2;

import f.y.d.j_2;

public class SingleAndroidViewModel extends androidx.lifecycle.a {

    private final d.a.o.a disposables = new d.a.o.a();

    private final q<String> errorMessage = new q<>();

    private final q<Boolean> loading = new q<>();

    private final String errorText = "連線異常 請確認網路狀態請稍後再試 !";

    public SingleAndroidViewModel(Application application) {
        super(application);
        j_2.e(application, "application");
    }

    @Override
    protected void d() {
        disposables.d();
    }

    public final <T> void subscribeSingle(i_2<T> single, d.a.s.a<T> listener) {
        j_2.e(single, "single");
        j_2.e(listener, "listener");
        // The subscription is handed to disposables so that d() reaches it along with all the
        // others added here.
        disposables.c(single.e(d.a.u.a.a()).c(d.a.n.b.a.a()).f(listener));
    }
}
