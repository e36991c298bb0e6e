/*
 * Runs a startup check that tries to load, by name, each plain class listed in CLASS_NAMES and
 * reports whether they all resolve. checkComponents is the single entry point: it returns early
 * when c.isSelfCheckEnabled() is false, otherwise calls b.init(context), walks the list in order
 * and stops at the first class whose lookup throws. Each loaded name is logged through i.info, a
 * failing name is also passed to f.report with a "*" prefix, and the final pass or fail message
 * goes to f.reportWithResult. The boolean result tells the caller whether every checked class was
 * found.
 */
package e.b0.d.i;

import android.content.Context;
import android.text.TextUtils;

import e.b0.d.c;
import e.b0.d.o.k.b;
import com.weltezo.app.utils.StringUtils;

// Self-check: every listed SDK class must still be loadable under its original name,
// otherwise the app's obfuscation config renamed or stripped it.
public class d {
    /**
     * Names use binary form, where "$" separates a nested class from its outer class; the loop
     * below skips those, so only top-level names are actually loaded. Order matters only because
     * loading stops at the first failure, so one missing class hides any problems with later
     * entries. Empty entries are skipped too.
     */
    public static String[] CLASS_NAMES = {"e.b0.g.a.b", "e.b0.g.a.d.a", "e.b0.g.a.c", "e.b0.g.a.a", "e.b0.g.a.a$a", "e.b0.d.o.m.d$b", "e.b0.d.o.m.e$f", "e.b0.d.o.m.b$e", "e.b0.d.o.m.d$d", "e.b0.d.o.m.c$c", "e.b0.d.o.m.f$a", "e.b0.d.o.m.a", "e.b0.d.o.m.g$a", "e.b0.d.o.m.e$d", "e.b0.d.o.m.b$c", "e.b0.d.o.m.e$b", "e.b0.d.o.m.d$f", "e.b0.d.o.m.c$e", "e.b0.d.o.m.b$f", "e.b0.d.o.m.d$c", "e.b0.d.o.m.c$d", "e.b0.d.o.m.c$b", "e.b0.d.o.m.e$e", "e.b0.d.o.m.b$d", "e.b0.d.o.m.d$e", "e.b0.d.o.m.c$f", "e.b0.d.o.m.e$c", "e.b0.d.o.m.b$b", "e.b0.d.o.m.g$d", "e.b0.d.o.m.b", "e.b0.d.o.m.e$a", "e.b0.d.o.m.d", "e.b0.d.o.m.f$f", "e.b0.d.o.m.g$b", "e.b0.d.o.m.g$f", "e.b0.d.o.m.f", "e.b0.d.o.m.f$b", "e.b0.d.o.m.d$a", "e.b0.d.o.m.f$d", "e.b0.d.o.m.c", "e.b0.d.o.m.f$e", "e.b0.d.o.m.b$a", "e.b0.d.o.m.g$c", "e.b0.d.o.m.e", "e.b0.d.o.m.f$c", "e.b0.d.o.m.c$a", "e.b0.d.o.m.g$e", "e.b0.d.o.m.g", "e.b0.d.o.d", "e.b0.d.o.c", "e.b0.d.o.k.e$b", "e.b0.d.o.k.b$b", "e.b0.d.o.k.g$a", "e.b0.d.o.k.a", "e.b0.d.o.k.f", "e.b0.d.o.k.d", "e.b0.d.o.k.g$c", "e.b0.d.o.k.h", "e.b0.d.o.k.b", "e.b0.d.o.k.e", "e.b0.d.o.k.g$b", "e.b0.d.o.k.g", "e.b0.d.o.k.e$a", "e.b0.d.o.k.b$a", "e.b0.d.o.k.c", "e.b0.d.o.e", "e.b0.d.o.a", "e.b0.d.o.h$a", "e.b0.d.o.j.k", "e.b0.d.o.j.m", "e.b0.d.o.j.b", "e.b0.d.o.j.b$a", "e.b0.d.o.j.l", "e.b0.d.o.j.j", "e.b0.d.o.j.d", "e.b0.d.o.j.f", "e.b0.d.o.j.h", "e.b0.d.o.j.c", "e.b0.d.o.j.a", "e.b0.d.o.j.h$a", "e.b0.d.o.j.e", "e.b0.d.o.j.i", "e.b0.d.o.j.g", "e.b0.d.o.i.h$c", "e.b0.d.o.i.f$j", "e.b0.d.o.i.f$c", "e.b0.d.o.i.f$e", "e.b0.d.o.i.f$k", "e.b0.d.o.i.h$d", "e.b0.d.o.i.f$d", "e.b0.d.o.i.h$b", "e.b0.d.o.i.c", "e.b0.d.o.i.d", "e.b0.d.o.i.f$b", "e.b0.d.o.i.a", "e.b0.d.o.i.f$g", "e.b0.d.o.i.g", "e.b0.d.o.i.i", "e.b0.d.o.i.f$a", "e.b0.d.o.i.k", "e.b0.d.o.i.h", "e.b0.d.o.i.e", "e.b0.d.o.i.j", "e.b0.d.o.i.h$a", "e.b0.d.o.i.f$i", "e.b0.d.o.i.f", "e.b0.d.o.i.b", "e.b0.d.o.i.f$f", "e.b0.d.o.i.f$h", "e.b0.d.o.g", "e.b0.d.o.l.c", "e.b0.d.o.l.a", "e.b0.d.o.l.b", "e.b0.d.o.f", "e.b0.d.o.h", "e.b0.d.o.b", "e.b0.d.l.a", "e.b0.d.f$b", "e.b0.d.j.b$a", "e.b0.d.j.e", "e.b0.d.j.c$a", "e.b0.d.j.b", "e.b0.d.j.f", "e.b0.d.j.b$b", "e.b0.d.j.g$d", "e.b0.d.j.f$a", "e.b0.d.j.a", "e.b0.d.j.c", "e.b0.d.j.g$b", "e.b0.d.j.d", "e.b0.d.j.g", "e.b0.d.j.g$a", "e.b0.d.j.g$c", "e.b0.d.h.c$b", "e.b0.d.h.a$a", "e.b0.d.h.a", "e.b0.d.h.c", "e.b0.d.h.e", "e.b0.d.h.e$a", "e.b0.d.h.c$a", "e.b0.d.h.g", "e.b0.d.h.a$b", "e.b0.d.h.e$c", "e.b0.d.h.b", "e.b0.d.h.e$d", "e.b0.d.h.d", "e.b0.d.h.e$b", "e.b0.d.h.h", "e.b0.d.h.f", "e.b0.d.e$a", "e.b0.d.d$a", "e.b0.d.k.h.l", "e.b0.d.k.h.n", "e.b0.d.k.h.f$b", "e.b0.d.k.h.m", "e.b0.d.k.h.k", "e.b0.d.k.h.b", "e.b0.d.k.h.f$a", "e.b0.d.k.h.c", "e.b0.d.k.h.e", "e.b0.d.k.h.h$a", "e.b0.d.k.h.n$a", "e.b0.d.k.h.g", "e.b0.d.k.h.g$a", "e.b0.d.k.h.i", "e.b0.d.k.h.d", "e.b0.d.k.h.a", "e.b0.d.k.h.f", "e.b0.d.k.h.j", "e.b0.d.k.h.h", "e.b0.d.k.f.a", "e.b0.d.k.f.b", "e.b0.d.k.e$a", "e.b0.d.k.d", "e.b0.d.k.e$c", "e.b0.d.k.g", "e.b0.d.k.b", "e.b0.d.k.e$e", "e.b0.d.k.c", "e.b0.d.k.e$b", "e.b0.d.k.e", "e.b0.d.k.e$d", "e.b0.d.k.a", "e.b0.d.k.e$f", "e.b0.d.e", "e.b0.d.c$e", "e.b0.d.c", "e.b0.d.p.f$b", "e.b0.d.p.b", "e.b0.d.p.a", "e.b0.d.p.c", "e.b0.d.p.i", "e.b0.d.p.f", "e.b0.d.p.d", "e.b0.d.p.h", "e.b0.d.p.f$a", "e.b0.d.p.e", "e.b0.d.p.g", "e.b0.d.p.e$a", "e.b0.d.a", "e.b0.d.f$a", "e.b0.d.d", "e.b0.d.g", "e.b0.d.c$a", "e.b0.d.c$c", "e.b0.d.f", "e.b0.d.c$d", "e.b0.d.m.a$a", "e.b0.d.m.a$b", "e.b0.d.m.a", "e.b0.d.n.c$b", "e.b0.d.n.e$c", "e.b0.d.n.e$a", "e.b0.d.n.e$e", "e.b0.d.n.e$b", "e.b0.d.n.a", "e.b0.d.n.e$f", "e.b0.d.n.e$d", "e.b0.d.n.a$a", "e.b0.d.n.c", "e.b0.d.n.e", "e.b0.d.n.c$a", "e.b0.d.n.b", "e.b0.d.n.d", "e.b0.d.c$b", "e.b0.d.q.a", "e.b0.d.q.c", "e.b0.d.q.b", "e.b0.d.i.c", "e.b0.d.i.i", "e.b0.d.i.h", "e.b0.d.i.e", "e.b0.d.i.g", "e.b0.d.i.f", "e.b0.d.i.j", "e.b0.d.i.a", "e.b0.d.i.d", "e.b0.d.i.b", "e.b0.e.a", "e.b0.c.d$a", "e.b0.c.b", "e.b0.c.a", "e.b0.c.d", "e.b0.c.c", "e.b0.a.f$b", "e.b0.a.c", "e.b0.a.c$a", "e.b0.a.i.q2", "e.b0.a.i.k4", "e.b0.a.i.p4$b", "e.b0.a.i.a1$a", "e.b0.a.i.b4", "e.b0.a.i.z2", "e.b0.a.i.z3$d$a", "e.b0.a.i.k0$c", "e.b0.a.i.b0$a", "e.b0.a.i.o1$a", "e.b0.a.i.h1", "e.b0.a.i.w$a", "e.b0.a.i.y1$a", "e.b0.a.i.c1$b$a", "e.b0.a.i.a0", "e.b0.a.i.b", "e.b0.a.i.i3", "e.b0.a.i.f1$b", "e.b0.a.i.n0", "e.b0.a.i.y0", "e.b0.a.i.p0", "e.b0.a.i.d4$b", "e.b0.a.i.g4$b", "e.b0.a.i.w0", "e.b0.a.i.w0$c", "e.b0.a.i.y", "e.b0.a.i.d", "e.b0.a.i.k3", "e.b0.a.i.x3$b$a", "e.b0.a.i.l0$b", "e.b0.a.i.a$b", "e.b0.a.i.j1", "e.b0.a.i.o1$c", "e.b0.a.i.s2", "e.b0.a.i.i4", "e.b0.a.i.d4", "e.b0.a.i.x2", "e.b0.a.i.m3$a", "e.b0.a.i.j4$a", "e.b0.a.i.f0$a", "e.b0.a.i.f1", "e.b0.a.i.z2$b", "e.b0.a.i.a2", "e.b0.a.i.h4", "e.b0.a.i.t2", "e.b0.a.i.o2", "e.b0.a.i.m4", "e.b0.a.i.s0", "e.b0.a.i.n1$b", "e.b0.a.i.l0", "e.b0.a.i.h", "e.b0.a.i.g3", "e.b0.a.i.f", "e.b0.a.i.w0$e", "e.b0.a.i.u0", "e.b0.a.i.j0", "e.b0.a.i.c1$a", "e.b0.a.i.f4", "e.b0.a.i.v2", "e.b0.a.i.m2", "e.b0.a.i.o4", "e.b0.a.i.d1", "e.b0.a.i.y2$a", "e.b0.a.i.d0$b", "e.b0.a.i.c2", "e.b0.a.i.l3", "e.b0.a.i.c", "e.b0.a.i.h2$a", "e.b0.a.i.w0$d", "e.b0.a.i.z", "e.b0.a.i.y1$b", "e.b0.a.i.g4$c", "e.b0.a.i.v0", "e.b0.a.i.q0", "e.b0.a.i.a4$b", "e.b0.a.i.c4", "e.b0.a.i.y2", "e.b0.a.i.r2", "e.b0.a.i.j4", "e.b0.a.i.b0$b$a", "e.b0.a.i.i1", "e.b0.a.i.o1$b", "e.b0.a.i.k0$b", "e.b0.a.i.z3$d$b", "e.b0.a.i.b0$b", "e.b0.a.i.g1", "e.b0.a.i.q0$a", "e.b0.a.i.l0$c", "e.b0.a.i.a$a", "e.b0.a.i.k0$d", "e.b0.a.i.a0$b", "e.b0.a.i.a4", "e.b0.a.i.a3", "e.b0.a.i.p2", "e.b0.a.i.l4", "e.b0.a.i.q2$a", "e.b0.a.i.m4$b", "e.b0.a.i.x0", "e.b0.a.i.g4$a", "e.b0.a.i.d4$c", "e.b0.a.i.o0", "e.b0.a.i.j3", "e.b0.a.i.w0$b", "e.b0.a.i.k0", "e.b0.a.i.t0", "e.b0.a.i.w0$f", "e.b0.a.i.n4$b", "e.b0.a.i.d2$b$a", "e.b0.a.i.f3", "e.b0.a.i.e", "e.b0.a.i.c0$a", "e.b0.a.i.d1$b", "e.b0.a.i.z2$a", "e.b0.a.i.o1$d", "e.b0.a.i.l2", "e.b0.a.i.p4", "e.b0.a.i.e4", "e.b0.a.i.w2", "e.b0.a.i.n2", "e.b0.a.i.n4", "e.b0.a.i.g4", "e.b0.a.i.u2", "e.b0.a.i.b2", "e.b0.a.i.b4$b", "e.b0.a.i.i0$a", "e.b0.a.i.e1", "e.b0.a.i.h3", "e.b0.a.i.g", "e.b0.a.i.c1$b", "e.b0.a.i.k1$b", "e.b0.a.i.m0", "e.b0.a.i.r0", "e.b0.a.i.i0", "e.b0.a.i.a$b$a", "e.b0.a.i.r", "e.b0.a.i.t3", "e.b0.a.i.k", "e.b0.a.i.x1", "e.b0.a.i.q2$e", "e.b0.a.i.q1", "e.b0.a.i.r4", "e.b0.a.i.j2", "e.b0.a.i.d0$a", "e.b0.a.i.b0", "e.b0.a.i.z3$d", "e.b0.a.i.f0$b", "e.b0.a.i.h2", "e.b0.a.i.x3$a", "e.b0.a.i.z1", "e.b0.a.i.o1", "e.b0.a.i.t", "e.b0.a.i.z3$c$a", "e.b0.a.i.n1$a", "e.b0.a.i.m0$a", "e.b0.a.i.r3", "e.b0.a.i.i", "e.b0.a.i.g0", "e.b0.a.i.d4$a", "e.b0.a.i.n3", "e.b0.a.i.m", "e.b0.a.i.w3", "e.b0.a.i.x", "e.b0.a.i.g4$e", "e.b0.a.i.b1", "e.b0.a.i.q$a", "e.b0.a.i.c0", "e.b0.a.i.l0$a", "e.b0.a.i.d2", "e.b0.a.i.d2$a", "e.b0.a.i.z3$b$a", "e.b0.a.i.q2$c", "e.b0.a.i.k1", "e.b0.a.i.v1", "e.b0.a.i.j4$b", "e.b0.a.i.m1", "e.b0.a.i.p4$a", "e.b0.a.i.a1$b", "e.b0.a.i.j4$d", "e.b0.a.i.t1", "e.b0.a.i.c3", "e.b0.a.i.y3", "e.b0.a.i.f2", "e.b0.a.i.o1$e", "e.b0.a.i.z3$b", "e.b0.a.i.z3$a$b", "e.b0.a.i.z0", "e.b0.a.i.e0", "e.b0.a.i.f1$a", "e.b0.a.i.p3", "e.b0.a.i.o", "e.b0.a.i.u3", "e.b0.a.i.v", "e.b0.a.i.p1", "e.b0.a.i.y1", "e.b0.a.i.j4$e", "e.b0.a.i.a", "e.b0.a.i.b4$a", "e.b0.a.i.s4", "e.b0.a.i.i2", "e.b0.a.i.f0", "e.b0.a.i.k1$a", "e.b0.a.i.j", "e.b0.a.i.q3", "e.b0.a.i.s", "e.b0.a.i.l", "e.b0.a.i.s3", "e.b0.a.i.z3$c$b", "e.b0.a.i.q", "e.b0.a.i.n4$a", "e.b0.a.i.h0", "e.b0.a.i.x3$b", "e.b0.a.i.b$a", "e.b0.a.i.d1$a", "e.b0.a.i.c1", "e.b0.a.i.q4", "e.b0.a.i.k2", "e.b0.a.i.h4$a", "e.b0.a.i.r1", "e.b0.a.i.w1", "e.b0.a.i.d2$b", "e.b0.a.i.z3$b$b", "e.b0.a.i.q0$b", "e.b0.a.i.g2", "e.b0.a.i.z3$c", "e.b0.a.i.b3", "e.b0.a.i.z3", "e.b0.a.i.a0$a", "e.b0.a.i.j4$c", "e.b0.a.i.s1", "e.b0.a.i.n1", "e.b0.a.i.m4$a", "e.b0.a.i.q2$b", "e.b0.a.i.u", "e.b0.a.i.v3", "e.b0.a.i.g4$d", "e.b0.a.i.p", "e.b0.a.i.o3", "e.b0.a.i.d0", "e.b0.a.i.w0$a", "e.b0.a.i.a1", "e.b0.a.i.h2$b", "e.b0.a.i.w", "e.b0.a.i.x3", "e.b0.a.i.g4$f", "e.b0.a.i.n", "e.b0.a.i.m3", "e.b0.a.i.a4$a", "e.b0.a.i.u1", "e.b0.a.i.q2$d", "e.b0.a.i.l1", "e.b0.a.i.z3$a", "e.b0.a.i.o1$f", "e.b0.a.i.z3$a$a", "e.b0.a.i.e2", "e.b0.a.i.d3", "e.b0.a.i.e3", "e.b0.a.i.k0$a", "e.b0.a.d$a", "e.b0.a.c$c", "e.b0.a.b$b", "e.b0.a.c$d", "e.b0.a.d$b", "e.b0.a.c$b", "e.b0.a.b$a", "e.b0.a.f", "e.b0.a.b", "e.b0.a.k.a$b", "e.b0.a.k.c", "e.b0.a.k.a$a", "e.b0.a.k.a", "e.b0.a.k.b", "e.b0.a.f$a", "e.b0.a.a", "e.b0.a.e", "e.b0.a.d", "e.b0.a.h.c", "e.b0.a.h.a", "e.b0.a.h.e", "e.b0.a.h.b", "e.b0.a.h.d", "e.b0.a.g", "e.b0.a.j.a", "e.b0.a.j.c", "e.b0.a.j.a$b", "e.b0.a.j.c$a", "e.b0.a.j.f$a", "e.b0.a.j.b", "e.b0.a.j.c$b", "e.b0.a.j.d$a", "e.b0.a.j.b$c", "e.b0.a.j.c$d", "e.b0.a.j.e", "e.b0.a.j.c$c", "e.b0.a.j.a$a", "e.b0.a.j.b$a", "e.b0.a.j.d", "e.b0.a.j.f", "e.b0.a.j.b$b", "e.b0.b.a", "com.umeng.ccg.d$a", "e.b0.b.h$b", "e.b0.b.d", "e.b0.b.b", "e.b0.b.c", "e.b0.b.e", "e.b0.b.h$a", "e.b0.b.g", "com.umeng.ccg.d$g", "com.umeng.ccg.d", "com.umeng.ccg.d$c", "com.umeng.ccg.d$d", "e.b0.b.f", "com.umeng.ccg.d$e", "e.b0.b.h", "com.umeng.ccg.d$f", "com.umeng.ccg.d$b"};

    /**
     * Returns true when the check is disabled or every non-skipped name loads, and false as soon
     * as one lookup throws. The Context is used only for b.init. Loading each listed class also
     * runs its static initialisers, so their side effects happen during this call.
     */
    public static boolean checkComponents(Context context) {
        // A disabled check returns true with no logging or reporting, the same value as a
        // successful run.
        if (!c.isSelfCheckEnabled()) {
            return true;
        }
        // This call comes before every lookup and before the final reporting, and it is made on
        // each enabled call.
        b.init(context);
        // Starts optimistic; only the catch block clears it.
        boolean result = true;
        // Position in CLASS_NAMES; it advances only after a successful or skipped entry.
        int index = 0;
        while (true) {
            String[] names = CLASS_NAMES;
            // Reaching the end means every entry was skipped or loaded, so result is still true.
            if (index >= names.length) {
                break;
            }
            try {
                // Entries containing "$" are neither loaded nor logged; for example "e.b0.g.a.a$a"
                // is passed over while "e.b0.g.a.a" is loaded. Empty strings are skipped the same
                // way.
                if (!TextUtils.isEmpty(names[index]) && !CLASS_NAMES[index].contains("$")) {
                    // Class.forName with one argument uses the caller's class loader and
                    // initialises the class. A missing class throws ClassNotFoundException and a
                    // failing static initialiser throws ExceptionInInitializerError; both land in
                    // the catch below, as would any other LinkageError.
                    Class.forName(CLASS_NAMES[index]);
                    // Each loaded name is logged with a "#" prefix, and only when logging is
                    // enabled.
                    i.info(i.TAG, "#" + CLASS_NAMES[index]);
                }
                // Skipped and loaded entries both advance here; the continue bypasses the break
                // below.
                index++;
                continue;
            } catch (Throwable e) {
                // The failing name, prefixed with "*", is passed to f.report with code 2, the same
                // code later given to reportWithResult.
                f.report(2, StringUtils.newBuilder("*").append(CLASS_NAMES[index]).toString());
                i.info(i.TAG, StringUtils.newBuilder("*").append(CLASS_NAMES[index]).toString());
                // Clearing result here is the only way the method can return false.
                result = false;
            }
            // stop at the first class that cannot be loaded
            break;
        }
        // Picks one of two fixed messages from result; the same text is both logged locally and
        // passed on.
        String resultStr;
        if (result) {
            // Pass message, used only when no lookup threw.
            resultStr = "基础组件库完整性自检通过。";
            i.info(i.TAG, "基础组件库完整性自检通过。");
        } else {
            // Failure message; the failing class was already passed on above, so this message
            // carries no class name.
            resultStr = "基础组件库完整性自检未通过！请检查应用混淆配置。";
            i.info(i.TAG, "基础组件库完整性自检未通过！请检查应用混淆配置。");
        }
        // Called whether the check passed or failed, with the message text, code 2 and an empty
        // third argument.
        f.reportWithResult(resultStr, 2, "");
        // True only if the loop reached the end of the array.
        return result;
    }
}
