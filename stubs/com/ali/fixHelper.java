package com.ali;

/**
 * Stand-in for the protector's run-time helper, which would have put the cut method bodies back.
 * The bodies are plain Java now, so fixfunc does nothing.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
