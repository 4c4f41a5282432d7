// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): the input that ge converts.
package io.appmetrica.analytics.impl;

public class B0_2 {
}
