/*
 * Routes a logout tap to PrivateAppDialog's logout handler through ButterKnife's
 * DebouncingOnClickListener, which ignores repeat taps that arrive in quick succession.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateAppDialogLogoutClickListener extends DebouncingOnClickListener {

        final PrivateAppDialog_ViewBinding binding;
        final PrivateAppDialog dialog;
        PrivateAppDialogLogoutClickListener(PrivateAppDialog_ViewBinding binding, PrivateAppDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }

        @Override
        public void doClick(View view) {
            dialog.onEventLogoutCliced(view);
        }


    }
