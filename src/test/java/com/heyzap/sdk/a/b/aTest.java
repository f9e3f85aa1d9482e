/*
 * Drives a with stub d responses and asserts the results: a() turns true only once b is 1, false
 * after a failed d, and a(null) leaves field a at 0.
 */
package com.heyzap.sdk.a.b;

import static org.junit.Assert.*;

import com.heyzap.e.a.d;
import com.heyzap.e.b_2;

import org.junit.Test;

public class aTest {

    @Test public void completeOnlyWhenTheResponseSucceededAndBIsSet() {
        b_2 payload = new b_2();
        a state = new a("tag", new d(true, payload));
        assertEquals(1, state.a);
        assertSame(payload, state.e);
        assertFalse(state.a());
        state.b = 1;
        assertTrue(state.a());
        state.a(new d(false, null));
        assertFalse(state.a());
        state.a(new d(true, null));
        state.a(null);
        assertEquals(0, state.a);
    }
}
