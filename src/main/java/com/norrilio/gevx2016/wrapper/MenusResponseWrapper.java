/*
 * Wraps menu responses with a JobStatus; the field is typed as ArrayList, so callers must pass
 * that concrete class.
 */
package com.norrilio.gevx2016.wrapper;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MenusResponse;

import java.util.ArrayList;

public class MenusResponseWrapper {
    private ArrayList<MenusResponse> menus;
    private JobStatus status;

    public MenusResponseWrapper(ArrayList<MenusResponse> menus, JobStatus status) {
        this.menus = menus;
        this.status = status;
    }
}
