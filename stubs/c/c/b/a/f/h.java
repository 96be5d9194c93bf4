// Stand-in for the tasks API: a task that is complete when made; a null result is a failure.
package c.c.b.a.f;

import android.app.Activity;

public class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    public boolean e() {
        return result != null;
    }

    public T b() {
        return result;
    }

    public h<T> a(Activity activity, c_2<T> listener) {
        listener.a(this);
        return this;
    }

    public h<T> a(e<T> listener) {
        if (e()) {
            listener.onSuccess(result);
        }
        return this;
    }
}
