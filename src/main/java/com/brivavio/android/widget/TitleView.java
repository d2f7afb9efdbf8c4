/*
 * A custom title bar that inflates its layout through data binding, reads its look from XML
 * attributes and pushes each value into the bound child views. The constructor fills hard-coded
 * defaults, and parseAttr overwrites them with any attributes set in XML. initView then inflates
 * the layout and replays every value through the public setters, so XML values and later code
 * calls take the same path. Each setter stores the value in its field and updates the view. The
 * two menu items forward taps to a listener that can be set at any time after construction.
 */
package com.brivavio.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.brivavio.android.R;
import com.brivavio.android.databinding.TitleViewBinding;
import com.brivavio.android.util.DensityUtils;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Title栏，属性见 R.styleable.TitleView
 */

public class TitleView extends RelativeLayout {

    private String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Binding for R.layout.title_view; it stays null until initView assigns it, and the setters
     * dereference it, so they only work once initView has run inside the constructor.
     */
    private TitleViewBinding mBinding;

    //region 各种属性
    private String title;
    private int titleTextColor;

    private int backButtonRes;
    /**
     * Passed straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE or GONE; the same
     * rule holds for statusBarVisibility and dividerVisibility.
     */
    private int backButtonVisibility;

    private String menuLeftText;
    private int menuLeftTextColor;
    private int menuLeftImg;

    private String menuRightText;
    private int menuRightTextColor;
    /**
     * Kept in sp rather than pixels, because TextView.setTextSize(float) reads its argument as sp.
     */
    private float menuRightTextSize;
    private int menuRightImg;

    private int statusBarBackgroundColor;
    private int statusBarVisibility;
    private boolean fitStatusBarTextColor;

    private int toolbarBackgroundColor;
    /**
     * Null unless the XML attribute is set; while null, the layout's own root background stays in
     * place.
     */
    private Drawable totalBackgroundDrawable;
    private int dividerColor;
    private int dividerVisibility;
    //endregion

    public interface OnTitleMenuClickListener {
        void onMenuLeftClick(View v);

        void onMenuRightClick(View v);
    }

    /**
     * The click lambdas in initView read this field at tap time, so it can be set or replaced
     * after construction; while it is null, taps on the menu items do nothing.
     */
    private OnTitleMenuClickListener onTitleMenuClickListener;

    /**
     * Defaults are set before parseAttr because parseAttr uses most current field values as the
     * fallback for absent attributes; mContext must be assigned first because parseAttr reads its
     * theme.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextColor = Color.WHITE;
        backButtonVisibility = View.VISIBLE;
        backButtonRes = R.mipmap.icon_back_white;
        menuLeftTextColor = Color.WHITE;
        menuRightTextColor = Color.WHITE;
        statusBarBackgroundColor = getResources().getColor(R.color.colorPrimary);
        statusBarVisibility = View.GONE;
        fitStatusBarTextColor = false;
        toolbarBackgroundColor = getResources().getColor(R.color.colorPrimary);
        dividerColor = getResources().getColor(R.color.colorPrimary);
        dividerVisibility = View.GONE;
        totalBackgroundDrawable = null;

        mContext = context;
        parseAttr(attrs);
        initView();
    }

    private void parseAttr(AttributeSet attrs) {
        Resources.Theme theme = mContext.getTheme();
        // With 0 for both the default style attribute and the default style resource, values come
        // only from the XML attribute set and the theme.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.TitleView, 0, 0);

        // An absent text attribute comes back null, which leaves the matching TextView empty once
        // the setter runs.
        title = typedArray.getString(R.styleable.TitleView_tv_title_text);
        titleTextColor = typedArray.getColor(R.styleable.TitleView_tv_title_text_color, titleTextColor);

        backButtonRes = typedArray.getResourceId(R.styleable.TitleView_tv_back_button_res, backButtonRes);
        backButtonVisibility = typedArray.getInt(R.styleable.TitleView_tv_back_button_visibility, backButtonVisibility);

        menuLeftText = typedArray.getString(R.styleable.TitleView_tv_menu_left_text);
        menuLeftTextColor = typedArray.getColor(R.styleable.TitleView_tv_menu_left_text_color, menuLeftTextColor);
        // A resource id of 0 means no icon, since setCompoundDrawablesWithIntrinsicBounds treats 0
        // as no drawable.
        menuLeftImg = typedArray.getResourceId(R.styleable.TitleView_tv_menu_left_img, 0);

        menuRightText = typedArray.getString(R.styleable.TitleView_tv_menu_right_text);
        menuRightTextColor = typedArray.getColor(R.styleable.TitleView_tv_menu_right_text_color, menuRightTextColor);
        menuRightImg = typedArray.getResourceId(R.styleable.TitleView_tv_menu_right_img, 0);
        // getDimension returns pixels, so the 17sp default is converted to pixels first, and the
        // result is converted back to sp on the next line to suit setTextSize.
        menuRightTextSize = typedArray.getDimension(R.styleable.TitleView_tv_menu_right_text_size, DensityUtils.sp2px(mContext, 17));
        menuRightTextSize = DensityUtils.px2sp(mContext, menuRightTextSize);

        // When this attribute is absent, the fallback is colorPrimaryDark, not the value set in
        // the constructor.
        statusBarBackgroundColor = typedArray.getColor(R.styleable.TitleView_tv_status_bar_background_color, getResources().getColor(R.color.colorPrimaryDark));
        statusBarVisibility = typedArray.getInt(R.styleable.TitleView_tv_status_bar_visibility, statusBarVisibility);

        fitStatusBarTextColor = typedArray.getBoolean(R.styleable.TitleView_tv_fit_status_bar_text_color, fitStatusBarTextColor);

        toolbarBackgroundColor = typedArray.getColor(R.styleable.TitleView_tv_toolbar_background_color, toolbarBackgroundColor);
        totalBackgroundDrawable = typedArray.getDrawable(R.styleable.TitleView_tv_total_background);

        dividerColor = typedArray.getColor(R.styleable.TitleView_tv_divider_color, dividerColor);
        dividerVisibility = typedArray.getInt(R.styleable.TitleView_tv_divider_visibility, dividerVisibility);

        // The TypedArray has to be recycled after use; every value needed later has already been
        // copied into fields.
        typedArray.recycle();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot true, the inflated layout is added under this RelativeLayout, so the
        // bound views become its children.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.title_view, this, true);

        // setStatusBarBackgroundColor must run before setFitStatusBarTextColor, because the latter
        // reads the colour field when it tints the system status bar.
        setTitle(title);
        setTitleTextColor(titleTextColor);
        setBackButtonVisibility(backButtonVisibility);
        setBackButtonRes(backButtonRes);
        setMenuLeftText(menuLeftText);
        setMenuLeftTextColor(menuLeftTextColor);
        setMenuLeftImg(menuLeftImg);
        setMenuRightText(menuRightText);
        setMenuRightTextColor(menuRightTextColor);
        setMenuRightTextSize(menuRightTextSize);
        setMenuRightImg(menuRightImg);
        setStatusBarVisibility(statusBarVisibility);
        setStatusBarBackgroundColor(statusBarBackgroundColor);
        setFitStatusBarTextColor(fitStatusBarTextColor);
        setToolbarBackgroundColor(toolbarBackgroundColor);
        setTotalBackgroundDrawable(totalBackgroundDrawable);
        setDividerColor(dividerColor);
        setDividerVisibility(dividerVisibility);

        mBinding.tvMenuLeft.setOnClickListener(v -> {
            if (onTitleMenuClickListener != null) {
                onTitleMenuClickListener.onMenuLeftClick(v);
            }
        });
        mBinding.tvMenuRight.setOnClickListener(v -> {
            if (onTitleMenuClickListener != null) {
                onTitleMenuClickListener.onMenuRightClick(v);
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        mBinding.tvTitle.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        mBinding.tvTitle.setTextColor(titleTextColor);
    }

    public void setBackButtonVisibility(int backButtonVisibility) {
        this.backButtonVisibility = backButtonVisibility;
    }

    public void setBackButtonRes(int backButtonRes) {
        this.backButtonRes = backButtonRes;
    }

    public void setMenuLeftText(String menuLeftText) {
        this.menuLeftText = menuLeftText;
        mBinding.tvMenuLeft.setText(menuLeftText);
    }

    public void setMenuLeftTextColor(int menuLeftTextColor) {
        this.menuLeftTextColor = menuLeftTextColor;
        mBinding.tvMenuLeft.setTextColor(menuLeftTextColor);
    }

    /**
     * The icon goes in the left compound slot at its intrinsic size and replaces any earlier one;
     * passing 0 removes it.
     */
    public void setMenuLeftImg(int menuLeftImg) {
        this.menuLeftImg = menuLeftImg;
        mBinding.tvMenuLeft.setCompoundDrawablesWithIntrinsicBounds(menuLeftImg, 0, 0, 0);
    }

    public void setMenuRightText(String menuRightText) {
        this.menuRightText = menuRightText;
        mBinding.tvMenuRight.setText(menuRightText);
    }

    public void setMenuRightTextColor(int menuRightTextColor) {
        this.menuRightTextColor = menuRightTextColor;
        mBinding.tvMenuRight.setTextColor(menuRightTextColor);
    }

    /**
     * Private, so the right menu text size can only come from the XML attribute.
     */
    private void setMenuRightTextSize(float menuRightTextSize) {
        this.menuRightTextSize = menuRightTextSize;
        mBinding.tvMenuRight.setTextSize(menuRightTextSize);
    }

    public void setMenuRightImg(int menuRightImg) {
        this.menuRightImg = menuRightImg;
        // Like the left menu, the icon is placed in the left compound slot, in front of the right
        // menu's text.
        mBinding.tvMenuRight.setCompoundDrawablesWithIntrinsicBounds(menuRightImg, 0, 0, 0);

    }

    public void setStatusBarVisibility(int statusBarVisibility) {
        this.statusBarVisibility = statusBarVisibility;
        mBinding.statusBar.setVisibility(statusBarVisibility);
        // GONE is skipped because a gone view takes no space; otherwise the spacer gets full width
        // and the system status bar height.
        if (statusBarVisibility == View.VISIBLE || statusBarVisibility == View.INVISIBLE) {
            mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
        }
    }

    public void setStatusBarBackgroundColor(int statusBarBackgroundColor) {
        this.statusBarBackgroundColor = statusBarBackgroundColor;
        mBinding.statusBar.setBackgroundColor(statusBarBackgroundColor);
    }

    public void setFitStatusBarTextColor(boolean fitStatusBarTextColor) {
        this.fitStatusBarTextColor = fitStatusBarTextColor;
        // Passing false does nothing. ImmersionBar needs an Activity, so when the view's context
        // is not an Activity the tint is skipped without notice.
        if (fitStatusBarTextColor) {
            if (mContext instanceof Activity) {
                // Colours the real status bar with the current statusBarBackgroundColor and
                // switches it to dark icons; later colour changes are not reapplied unless this
                // runs again.
                ImmersionBar.with((Activity) mContext).statusBarColorInt(statusBarBackgroundColor).statusBarDarkFont(true, 0.2f).init();
            }
        }
    }

    public void setToolbarBackgroundColor(int toolbarBackgroundColor) {
        this.toolbarBackgroundColor = toolbarBackgroundColor;
        mBinding.toolbar.setBackgroundColor(toolbarBackgroundColor);
    }

    private void setTotalBackgroundDrawable(Drawable drawable) {
        // Null is ignored rather than clearing the background, so the layout keeps its own
        // background when the attribute is absent.
        if (drawable == null) {
            return;
        }
        this.totalBackgroundDrawable = drawable;
        mBinding.actionBarRoot.setBackground(totalBackgroundDrawable);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        mBinding.divider.setBackgroundColor(dividerColor);
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
        mBinding.divider.setVisibility(dividerVisibility);
    }

    public void setOnTitleMenuClickListener(OnTitleMenuClickListener onTitleMenuClickListener) {
        this.onTitleMenuClickListener = onTitleMenuClickListener;
    }

    /**
     * Reads the live TextView instead of the menuRightText field, so it reflects changes made
     * through getBinding; a null text comes back as an empty string.
     */
    public String getMenuRightText() {
        return mBinding.tvMenuRight.getText().toString();
    }

    /**
     * Gives callers direct access to the child views; changes made that way bypass the fields kept
     * in this class.
     */
    public TitleViewBinding getBinding() {
        return mBinding;
    }
}
