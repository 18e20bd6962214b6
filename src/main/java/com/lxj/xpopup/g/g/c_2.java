/*
 * Listener a_2 calls; show is false only when the setting reads 1.
 */
package com.lxj.xpopup.g.g;

public interface c_2 {
    void onNavigationBarChange(boolean show);
}
