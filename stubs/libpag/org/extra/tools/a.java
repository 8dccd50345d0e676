// Stands in for libpag's native library loader (org.extra.tools.a): PAGFilter asks it to load "pag".
package org.extra.tools;

public class a {
    public static void b(String name) {
        System.loadLibrary(name);
    }
}
