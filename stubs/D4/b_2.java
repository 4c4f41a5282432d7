// Plain stand-in for the realtime database's NodeFilter (firebase-database is not served).
package D4;

import F4.n_2;

public interface b_2 {
    n_2 p(n_2 node, F4.c_2 key, F4.t_2 newChild, x4.f_2 path, a_2 childSource, a1.c_2 changes);

    n_2 s(n_2 node, F4.t_2 priority);

    n_2 x(n_2 old, n_2 candidate, a1.c_2 changes);

    boolean g();

    F4.m_2 getIndex();

    b_2 d();
}
