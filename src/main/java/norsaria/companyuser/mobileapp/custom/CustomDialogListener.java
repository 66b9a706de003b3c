package norsaria.companyuser.mobileapp.custom;

/**
 * Button callbacks of CustomDialog: ok, center and cancel.
 */
public interface CustomDialogListener {
    void onOkClickListener();

    void onCancelClickListener();

    void onCenterClickListener();
}
