// Stands in for Lancet 1.0.x Scope: which classes a hook targets (SELF: the named class itself).
// Only read by Lancet's build plugin, which this build does not run.
package me.ele.lancet.base;

public enum Scope {
    SELF
}
