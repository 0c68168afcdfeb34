/*
 * Base for pages paired with a separately set FlowPageView. It fixes the layout and toolbar types
 * at 2. It gives no title text, so the display title falls back to the class name. It also makes
 * view creation a final no-op.
 */
package SelvoFen.gs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.ui.MainActivity;

public abstract class ControlledPage extends BasePage
{
    public FlowPageView flowPage;

    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public String getTitleText()
    {
        return null;
    }

    public abstract void bindToActivity(MainActivity activity);

    public FlowPageView getFlowPage()
    {
        return this.flowPage;
    }

    public void setFlowPage(FlowPageView pageView)
    {
        this.flowPage = pageView;
    }

    @Override
    public final void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }
}
