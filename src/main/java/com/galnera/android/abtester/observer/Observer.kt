/*
 * ABTester calls onChanged with a key's value on registration and change.
 */
package com.galnera.android.abtester.observer

import com.galnera.android.abtester.ABValue

interface Observer {
  fun onChanged(abValue: ABValue?)
}
