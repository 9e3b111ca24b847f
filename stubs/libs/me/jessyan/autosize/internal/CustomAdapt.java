/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what this app calls. */
package me.jessyan.autosize.internal;

/** Implemented by screens that choose their own design size. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
