// Stand-in for libpag's native library loader (org.extra.tools): PAGFilter loads "pag" through it before
// binding its native methods; here it is the plain system load.
package org.extra.tools;

public class a {
    public static void b(String name) {
        System.loadLibrary(name);
    }
}
