package app.pelsafen.flow;

import com.dtf.face.api.IDTUIListener;

/** The UI hooks used when the host app sets none: default texts and the close icon on the left. */
public class DefaultUiListener implements IDTUIListener {

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return true;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public String onAlertTitle(String title) {
        return title;
    }

    @Override
    public String onAlertMessage(String message) {
        return message;
    }

    @Override
    public String onAlertCancelButton(String text) {
        return text;
    }

    @Override
    public String onAlertOKButton(String text) {
        return text;
    }
}

