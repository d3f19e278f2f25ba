/*
 * Opens AddNotesDetailActivity for a company when tapped. It passes the company's toString() text
 * as "objString" and the activity's objType as "objType".
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.content.Intent;
import android.view.View;

import com.norrilio.gevx2016.model.Company;

class CompanyDetailClickListener implements View.OnClickListener {
    final CompanyAddNotesActivity activity;
    final Company company;

    CompanyDetailClickListener(CompanyAddNotesActivity companyAddNotesActivity, Company company) {
        this.activity = companyAddNotesActivity;
        this.company = company;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the activity's clickable flag is false.
        if (activity.clickable) {
            Intent addNotesDetailIntent = new Intent(activity, AddNotesDetailActivity.class);
            addNotesDetailIntent.putExtra("objString", company.toString());
            addNotesDetailIntent.putExtra("objType", activity.objType);
            activity.startActivity(addNotesDetailIntent);
        }
    }
}
