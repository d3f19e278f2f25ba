/*
 * Contract for supplying exhibitor groups and the companies of one group asynchronously, with a
 * dated cache that can be restored or invalidated; results arrive through the nested two-method
 * Callback.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.List;

public interface ExhibitorDataSource extends DatedItem{
    void loadGroups(boolean refreshData,Callback<List<CompanyGroup>> callback);

    void invalidateCache();

    void restoreGroups();

    void loadCompaniesByGroup(String title, Callback<List<Company>> callbacl);

    interface Callback<T> {
        void onSuccess(T data);

        void onError(Exception e);
    }
}
