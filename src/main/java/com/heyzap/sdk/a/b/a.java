/*
 * Holds a tag, a response object and two state flags, where 0 means not started and 1 complete.
 * The constructor derives flag a from the response, and a() returns true only when both flags
 * equal 1.
 */
package com.heyzap.sdk.a.b;

import com.heyzap.e.a.d;
import com.heyzap.e.b_2;

public final class a {

    private static final int STATE_NOT_STARTED = 0;
    private static final int STATE_COMPLETE = 1;

    public int a;
    public int b;
    public String c;
    public d d;
    public b_2 e;

    public a(String tag, d response) {
        this.c = tag;
        this.d = response;
        a(response);
        this.e = response.j_3;
    }

    /**
     * Returns true if both states are complete.
     */
    public final boolean a() {
        return a == STATE_COMPLETE && b == STATE_COMPLETE;
    }

    public final void a(d response) {
        if (response == null || !response.b()) {
            a = STATE_NOT_STARTED;
        } else {
            a = STATE_COMPLETE;
        }
    }
}
