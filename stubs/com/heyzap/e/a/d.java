package com.heyzap.e.a;

import com.heyzap.e.b_2;

/*
 * Stand-in for the ad SDK's response: whether it succeeded, and what it carries.
 */
public class d {

    public b_2 j_3;
    private final boolean success;

    public d(boolean success, b_2 j_3) {
        this.success = success;
        this.j_3 = j_3;
    }

    public boolean b() {
        return success;
    }
}
