/*
 * Passes a tap on the dialog's positive button to the ProtocolDialog's listener as onConfirm, then
 * logs it. If no listener is set, only the log line runs.
 */
package app.regular.dialog;

import android.util.Log;
import android.view.View;

import app.regular.BaseDialog;

class OkClickListener implements BaseDialog.OnButtonClickListener {
        final ProtocolDialog dialog;

        OkClickListener(ProtocolDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            if(null != this.dialog.onButtonClickListener){
                this.dialog.onButtonClickListener.onConfirm(view);
            }
            Log.w("dkk","click ok");
        }
    }
