/*
 * Routes a submit tap to PrivateAppDialog's submit handler through ButterKnife's
 * DebouncingOnClickListener, which ignores repeat taps that arrive in quick succession.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateAppDialogSubmitClickListener extends DebouncingOnClickListener {

        final PrivateAppDialog_ViewBinding binding;
        final PrivateAppDialog dialog;
        PrivateAppDialogSubmitClickListener(PrivateAppDialog_ViewBinding binding, PrivateAppDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }

        @Override
        public void doClick(View view) {
            dialog.onSubmitClicked(view);
        }


    }
