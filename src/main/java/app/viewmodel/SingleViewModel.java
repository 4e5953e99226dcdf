package app.viewmodel;

import androidx.lifecycle.q;
import androidx.lifecycle.w;

import d.a.i_2;

import f.y.d.j_2;

public class SingleViewModel extends w {

    private final d.a.o.a disposables = new d.a.o.a();

    private final q<String> errorMessage = new q<>();

    private final q<Boolean> loading = new q<>();

    private final q<Boolean> hasError = new q<>();

    private final String errorText = "連線異常 請確認網路狀態請稍後再試 !";

    public SingleViewModel() {
        loading.j(false);
    }

    @Override
    protected void d() {
        disposables.d();
    }

    public final <T> void subscribeSingle(i_2<T> single, d.a.s.a<T> listener) {
        j_2.e(single, "single");
        j_2.e(listener, "listener");
        // Same chain as in SingleAndroidViewModel; the subscription goes into disposables, which
        // d() works on.
        disposables.c(single.e(d.a.u.a.a()).c(d.a.n.b.a.a()).f(listener));
    }
}
