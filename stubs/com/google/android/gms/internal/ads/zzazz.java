package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's zzazz, which the component p01 hands on; it holds nothing. */
public class zzazz {
}
