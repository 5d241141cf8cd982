/*
 * Shows the enquiry chat screen: onCreate sets the layout, binds its views with Butter Knife and
 * then calls loadwidget. The only handled tap is the back icon, which goes back.
 */
package sams.samssolutions.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import sams.samssolutions.R;
import sams.samssolutions.adapter.EnqueryChatAdapter;

public class EnqueryChatActivity extends BaseActivity {
EnqueryChatAdapter mEnqueryListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquery_chat);
        // Binding has to follow setContentView, since the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
loadwidget();

    }

    private void loadwidget() {
    }

    @OnClick({R.id.ivback})
    public void onClick(View view) {
        // Only the back icon is wired to this method, so any other id is ignored.
        if (view.getId() == R.id.ivback) {
            onBackPressed();
        }
    }
}
