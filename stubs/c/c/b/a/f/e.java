// Stand-in for the tasks API: a task's success listener.
package c.c.b.a.f;

public interface e<T> {
    void onSuccess(T result);
}
