// Plain stand-in for Material's MaterialCalendar selector state (obfuscated name k_2): m0 the shown selector
// (1 days, 2 years), Z(selector) switches it. The real calendar handles its own toggle.
package com.google.android.material.datepicker;

public class k_2 {
    public int m0 = 1;

    public void Z(int selector) {
        m0 = selector;
    }
}
