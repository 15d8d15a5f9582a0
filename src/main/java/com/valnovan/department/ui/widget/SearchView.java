/*
 * A search bar that turns typed text into search requests. The text watcher keeps content as the
 * trimmed text and shows the clear icon only while the field holds any text. The keyboard's search
 * action, the search button and the clear icon each pass content to OnSearchListener and hide the
 * keyboard. Each constructor inflates and binds the same layout through init.
 */
package com.valnovan.department.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.valnovan.department.R;

public class SearchView extends LinearLayout {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    /**
     * Trimmed copy of the field. Whitespace-only input shows the clear icon, because that check
     * uses the untrimmed text, but it reports an empty string.
     */
    private String content = "";

    private OnSearchListener onSearchListener;

    /**
     * Returns the inner input field; text set on it still passes through the watcher that updates
     * content.
     */
    public EditText getEdtPlate() {
        return edtSearch;
    }

    public SearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ButterKnife.bind(inflate(context, R.layout.widget_search, this));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0);
        // styleable index of the hint text attribute
        String tips = ta.getString(16);
        edtSearch.setHint(tips);
        ta.recycle();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(VISIBLE);
                } else {
                    ivClear.setVisibility(GONE);
                }
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed by returning true; any other editor action
                // returns false and keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != onSearchListener) {
                        onSearchListener.onSearchData(content);
                    }
                    SoftInputUtils.hideSoftMethod(edtSearch);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Clearing resets content and the field, and setText also fires the watcher, which hides the
     * clear icon. The listener then gets an empty string, so clearing acts as a search for
     * nothing. A tap on tv_search reports the current content unchanged.
     */
    @OnClick({R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_clear) {
            content = "";
            edtSearch.setText("");
        }
        if (null != onSearchListener) {
            onSearchListener.onSearchData(content);
        }
        SoftInputUtils.hideSoftMethod(edtSearch);
    }

    public interface OnSearchListener {
        void onSearchData(String content);
    }

}
