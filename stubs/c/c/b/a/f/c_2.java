// Stand-in for the tasks API: a task's completion listener.
package c.c.b.a.f;

public interface c_2<T> {
    void a(h<T> task);
}
