/*
 * Wires the fish-eye control layout so that a tap on a mode or mount icon marks that icon alone
 * and reports the choice to a listener, while one button toggles both icon rows. init builds two
 * parallel arrays that pair each mode icon with a player type, plus an array of mount icons whose
 * index is the mount number reported. markType and markMount select the matching icon and clear
 * the others, and setStatus uses them to show the player's state without calling the listener.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.qvfun.databinding.PublicoFishEyeControllerBinding;

/**
 * Fish-eye mode controls of the player (publico_fish_eye_controller): the button opens or closes
 * the two rows, the show types (one per player mode) and the mount types (0 ceiling, 1 upside
 * down, 2 wall). A tap on a type marks it and tells the listener.
 */
public class FishEyeController extends FrameLayout {

    public interface OnTypeChangeListener {
        void onFishEyeFixTypeChange(int fixType);

        void onFishEyesPlayerTypeChange(EapilSingleFishPlayerType fishPlayerType);

        void onShowOrHideDetail(boolean showOrHide);
    }

    private PublicoFishEyeControllerBinding binding;
    private OnTypeChangeListener onTypeChangeListener;
    private ImageView[] typeViews;
    private EapilSingleFishPlayerType[] types;
    private ImageView[] mountViews;

    public FishEyeController(Context context) {
        super(context);
        init();
    }

    public FishEyeController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FishEyeController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = PublicoFishEyeControllerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        typeViews = new ImageView[]{binding.ivFishBowl, binding.ivFishBall, binding.ivFish1to1, binding.ivFish3screen,
                binding.ivFish4screen, binding.ivFishH4screen, binding.ivFish4to1, binding.ivFish5screen};
        // Kept in the same order as typeViews: entry i is the mode reported for the icon at index
        // i, so a new icon needs its type at the same position.
        types = new EapilSingleFishPlayerType[]{EapilSingleFishPlayerType.SINGLEFISH_BOWL_MODE,
                EapilSingleFishPlayerType.SINGLEFISH_BALL_MODE, EapilSingleFishPlayerType.SINGLEFISH_ONE_SCREEN_MODE,
                EapilSingleFishPlayerType.SINGLEFISH_THREE_SCREEN_MODE, EapilSingleFishPlayerType.SINGLEFISH_FOUR_SCREEN_MODE,
                EapilSingleFishPlayerType.SINGLEFISH_H_FOUR_SCREEN_MODE, EapilSingleFishPlayerType.SINGLEFISH_FOUR_TO_ONE_MODE,
                EapilSingleFishPlayerType.SINGLEFISH_FIVE_SCREEN_MODE};
        mountViews = new ImageView[]{binding.ivFishPositiveInstall, binding.ivFishUpsideDownInstall, binding.ivFishWallInstall};
        for (int i = 0; i < typeViews.length; i++) {
            // Copying the element into a local gives each lambda its own type, because the
            // changing loop variable i cannot be captured.
            EapilSingleFishPlayerType type = types[i];
            typeViews[i].setOnClickListener(v -> {
                markType(type);
                if (onTypeChangeListener != null) {
                    onTypeChangeListener.onFishEyesPlayerTypeChange(type);
                }
            });
        }
        for (int i = 0; i < mountViews.length; i++) {
            // The array index is the mount number sent on: positive install 0, upside down 1, wall
            // 2.
            int mountType = i;
            mountViews[i].setOnClickListener(v -> {
                markMount(mountType);
                if (onTypeChangeListener != null) {
                    onTypeChangeListener.onFishEyeFixTypeChange(mountType);
                }
            });
        }
        binding.ivFishBtn.setOnClickListener(v -> {
            // The next state is read from the show-type row alone, and both rows are then set to
            // it, so they open and close together while the button's selected state follows.
            boolean show = binding.llShowTypeFunc.getVisibility() != View.VISIBLE;
            binding.llShowTypeFunc.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.llInstallFunc.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.ivFishBtn.setSelected(show);
            if (onTypeChangeListener != null) {
                onTypeChangeListener.onShowOrHideDetail(show);
            }
        });
    }

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    /**
     * Marks the player's current mode and mount type.
     */
    public void setStatus(EapilSingleFishPlayerType type, int mountType) {
        markType(type);
        markMount(mountType);
    }

    private void markType(EapilSingleFishPlayerType type) {
        for (int i = 0; i < typeViews.length; i++) {
            // Enum constants compare by identity; a type that is not in the array, or null, leaves
            // every icon unselected.
            typeViews[i].setSelected(types[i] == type);
        }
    }

    private void markMount(int mountType) {
        for (int i = 0; i < mountViews.length; i++) {
            // A mount number outside 0 to 2 clears all three icons.
            mountViews[i].setSelected(i == mountType);
        }
    }
}
