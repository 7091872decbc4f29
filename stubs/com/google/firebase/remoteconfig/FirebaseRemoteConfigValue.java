// Small replacement for Firebase Remote Config's value (not served): a stored string read as a type.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    /** "true", "1", "yes" and "on" read as true; a missing value reads as false. */
    public boolean asBoolean() {
        if (value == null) return false;
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        // Unlike the SDK, "t" and "y" read as false here, and unknown text never throws.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }
}
