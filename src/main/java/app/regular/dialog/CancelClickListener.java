/*
 * Passes a tap on the dialog's negative button to the ProtocolDialog's listener as onCancel, then
 * logs it. If no listener is set, only the log line runs.
 */
package app.regular.dialog;

import android.util.Log;
import android.view.View;

import app.regular.BaseDialog;

class CancelClickListener implements BaseDialog.OnButtonClickListener {
        final ProtocolDialog dialog;

        CancelClickListener(ProtocolDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            if(null != this.dialog.onButtonClickListener){
                this.dialog.onButtonClickListener.onCancel(view);
            }
            Log.w("dkk","click cancel");
        }
    }
