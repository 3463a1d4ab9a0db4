/*
 * Routes the link callbacks from the dialog's description text to the ProtocolDialog's current
 * DialogEventListener, calling its matching agreement or privacy method. Nothing happens when no
 * listener is set.
 */
package app.regular.dialog;

import app.regular.callback.DialogCallback;

class DialogCallbackAdapter implements DialogCallback {
        final ProtocolDialog dialog;

        DialogCallbackAdapter(ProtocolDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onUserAgreementClick() {
            if(null != this.dialog.onButtonClickListener){
                this.dialog.onButtonClickListener.onUserAgreementClick();
            }
        }

        @Override
        public void onPrivacyPolicyClick() {
            if(null != this.dialog.onButtonClickListener){
                this.dialog.onButtonClickListener.onPrivacyPolicyClick();
            }
        }
    }
