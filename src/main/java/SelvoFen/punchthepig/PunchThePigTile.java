package SelvoFen.punchthepig;

import SelvoFen.binding3.PunchThePigTileBinding;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.punchthepig2.ViewRevealer;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.vwallet.tiles.TileWidgetHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * The punch-the-pig tile of the wallet's account page: the pig view of vw_punch_the_pig_tile_view in
 * a collapsible card. Registered in TileRegistry as "PunchThePigTile".
 */
public class PunchThePigTile extends CollapsibleTileView implements CardContract.CardHolderListener, ViewRevealer {

    /** Null until createContent runs. */
    public PunchThePigTileBinding binding;

    /** The last state the card was put in; null until it is opened or closed. */
    public CardState cardState;

    /** Kept when set before createContent, handed to the pig view once it exists. */
    public TileWidgetHelper.TileReadyCallback tileReadyCallback;

    @Override
    public View createContent(Context context, @Nullable ViewGroup parent) {
        binding = PunchThePigTileBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.punchThePigView.setOnEventListener(this);
        binding.punchThePigView.setOnRefreshVirtualWalletWidgetListener(tileReadyCallback);
        return binding.getRoot();
    }

    /** The pig view calls the callback after a transfer, so the account page refreshes its tiles. */
    public void setTileReadyCallback(TileWidgetHelper.TileReadyCallback tileReadyCallback) {
        this.tileReadyCallback = tileReadyCallback;
        if (binding != null) {
            binding.punchThePigView.setOnRefreshVirtualWalletWidgetListener(tileReadyCallback);
        }
    }

    /** The pig's content is ready: the loader goes away. */
    @Override
    public void showView() {
        hideLoader();
    }

    public CardState getCardState() {
        return cardState;
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        // Collapsing forgets the state and stops a spin that is still running.
        if (isExpanded != null && !isExpanded) {
            cardState = null;
            if (binding != null) {
                binding.punchThePigView.stopTileSpin();
            }
        }
    }

    @Override
    public void onSetup() {
        if (binding != null) {
            binding.punchThePigView.refresh();
        }
    }

    @Override
    public CardState getPrimaryState() {
        onSetup();
        return cardState = new CardState(CardState.StateFlag.STATE_EXPANDED);
    }

    @Override
    public CardState getSecondaryState() {
        return cardState = new CardState(CardState.StateFlag.STATE_COLLAPSED);
    }

    @Override
    public void onExpandFinished() {
    }
}
