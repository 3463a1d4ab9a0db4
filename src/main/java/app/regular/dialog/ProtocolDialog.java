/*
 * Builds the user-agreement dialog on top of BaseDialog. The constructor first applies the
 * optional colours, backgrounds and texts from DialogParams, then attaches the confirm, cancel and
 * link handlers. Those handlers keep a reference to this dialog and read its event listener at tap
 * time, so a setDialogEventListener call made after construction still takes effect. The title and
 * description are formatted with the app name and the two URLs from RegularConfig, which must
 * already have its Application set.
 */
package app.regular.dialog;

import android.content.Context;

import app.regular.BaseDialog;
import app.regular.LayoutIds;
import app.regular.RegularConfig;
import app.regular.ViewIds;
import app.regular.core.config.DialogParams;
import app.regular.core.listener.DialogEventListener;
import app.regular.utils.ButtonUtils;
import app.regular.utils.LinkUtils;

/**
 * 用户协议弹框
 */
public class ProtocolDialog extends BaseDialog {

    /** Hears the buttons, the links, showing and dismissing; read at tap time. */
    DialogEventListener onButtonClickListener;

    public ProtocolDialog(Context context, DialogParams params) {
        super(context, params);
        this.initParams(params);
        this.bindListeners();
    }

    private void initParams(DialogParams params) {
        if(null != params){
            // A value of 0 means unset and leaves the colour or background defined in the layout.
            if(0 !=params.positiveTextColor){
                setViewTextColor(ViewIds.tv_regular_positive,params.positiveTextColor);
            }
            if(0 !=params.negativeTextColor){
                setViewTextColor(ViewIds.tv_regular_negative,params.negativeTextColor);
            }
            if(0 !=params.titleTextColor){
                setViewTextColor(ViewIds.tv_regular_title,params.titleTextColor);
            }
            if(0 !=params.describeTextColor){
                setViewTextColor(ViewIds.tv_regular_describe,params.describeTextColor);
            }
            if(0 !=params.containerBackground){
                setViewBackground(ViewIds.llyt_regular_container,params.containerBackground);
            }
            if(0 !=params.rootViewBackground){
                setViewBackground(ViewIds.llyt_regular_rootview,params.rootViewBackground);
            }

            String appName = RegularConfig.getInstance().getAppName();
            String userAgreementUrl =  RegularConfig.getInstance().getUserAgreementUrl();
            String privacyUrl =  RegularConfig.getInstance().getPrivacyUrl();

            // titleFormat receives one argument, the app name. describeFormat receives four in
            // this order: app name, agreement URL, privacy URL, then app name again, so a format
            // with four plain %s fills them in that order.
            String format = String.format(params.titleFormat, appName);
            setViewText(ViewIds.tv_regular_title, format);

            String describe = String.format(params.describeFormat, appName, userAgreementUrl, privacyUrl, appName);
            setViewText(ViewIds.tv_regular_describe, describe);

            setViewText(ViewIds.tv_regular_positive,params.positiveText);
            setViewText(ViewIds.tv_regular_negative,params.negativeText);
        }

        // This runs even when params is null, so the positive button is styled in both cases.
        ButtonUtils.applyStyle(this.findViewById(ViewIds.tv_regular_positive));
    }

    private void bindListeners() {
        this.setViewClickListener(ViewIds.tv_regular_positive, new OkClickListener(this));
        this.setViewClickListener(ViewIds.tv_regular_negative, new CancelClickListener(this));
        LinkUtils.setupLinks(this.findViewById(ViewIds.tv_regular_describe), new DialogCallbackAdapter(this));
    }

    public void setDialogEventListener(DialogEventListener listener) {
        this.onButtonClickListener = listener;
        // The show and dismiss lambdas capture this listener, so a later call to this method
        // replaces them along with the field.
        this.setOnShowListener(d -> listener.onShow());
        this.setOnDismissListener(d -> listener.onDismiss());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.regular_dialog_protocol;
    }

}
