// Stands in for Lancet 1.0.x Origin. Lancet's build plugin weaves hook methods into their target
// classes and makes Origin.callVoid() run the original method; without the plugin the hooks are
// never woven in and this call does nothing.
package me.ele.lancet.base;

public final class Origin {

    private Origin() {
    }

    public static void callVoid() {
    }
}
