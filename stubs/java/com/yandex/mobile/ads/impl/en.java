// Stand-in for Yandex Mobile Ads internals (compile-only): reached only by merged library code, not a job of this app.
package com.yandex.mobile.ads.impl;

public class en {
}
