/*
 * Abstract base that preloaders extend to take on the IPreLoader contract; it adds no members.
 */
package com.galnera.component.preloader.base;

public abstract class AbsPreLoader<T> implements IPreLoader<T> {
}
