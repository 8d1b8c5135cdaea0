// Stand-in for the obfuscated outside package out.east (no registry serves it): a click callback.
package out.east.base.view.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClick(View v);
}
