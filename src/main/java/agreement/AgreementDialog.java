/*
 * Shows a dialog that asks the user to accept the agreement and cannot be cancelled. The two link
 * texts each open a page screen with a title and a URL. The agree and decline buttons close the
 * dialog and then report the choice to the listener, which the caller must set before either
 * button is tapped.
 */
package agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baifeng.yijiantools.R;
import com.callanix.clockcollage.clockphotocollage.setting.SettingToolFragment;
import com.ralrobex.tooscustomproject.dialog.XieYiActivity;

/**
 * The first-run agreement: links to the user agreement and the privacy policy, then agree or
 * decline. The choice goes to {@link #listener}.
 */
public class AgreementDialog extends Dialog {

    public interface Listener {
        void onAgree();

        void onDecline();
    }

    public Listener listener;

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // With cancel turned off, back and outside taps leave the dialog open, so only agree or
        // decline can close it.
        setCancelable(false);
        findViewById(R.id.userTv).setOnClickListener(v -> openPage("用户协议", SettingToolFragment.userUrl));
        findViewById(R.id.provcyTv).setOnClickListener(v -> openPage("隐私政策", SettingToolFragment.policyUrl));
        findViewById(R.id.agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.decline).setOnClickListener(v -> {
            dismiss();
            listener.onDecline();
        });
    }

    /**
     * Passes the title and the page URL to the page screen as the TITLE and CONTENT extras.
     */
    private void openPage(String title, String url) {
        Intent intent = new Intent(getContext(), XieYiActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", url);
        getContext().startActivity(intent);
    }
}
