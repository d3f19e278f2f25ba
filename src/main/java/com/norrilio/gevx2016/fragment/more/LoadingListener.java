/*
 * Single callback that switches a loading state on or off.
 */
package com.norrilio.gevx2016.fragment.more;

public interface LoadingListener {

    public void setLoading(boolean isLoading);
}
