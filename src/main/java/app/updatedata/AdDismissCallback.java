package app.updatedata;

/* Closes the dialog once the interstitial ad is dismissed or reports an error */
public final class AdDismissCallback extends a9.f_2 {
    public final UpdateDataDialogFragment fragment;

    public AdDismissCallback(UpdateDataDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * A normal dismissal and a failure to show both close the dialog the same way.
     */
    @Override
    public final void h() {
        fragment.dismiss();
    }

    @Override
    public final void j(z2.a_2 adError) {
        fragment.dismiss();
    }
}
