/*
 * Horizontal row of star images that shows and edits a rating in whole or half steps. The
 * constructor reads sizes, drawables, the initial rating, the step mode and the star count from
 * styled attributes. It then builds one ImageView per star with a click handler and draws the
 * initial rating. Every change, whether from a tap or a caller, goes through setTextStar, which
 * notifies the listener and repaints each star as filled, empty or half.
 */
package auto.text.repeater.free.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.math.BigDecimal;

import auto.text.repeater.free.R;

public class MyRatingBar extends LinearLayout {

    public float rating;
    public StepSize stepSize;
    public boolean clickable;//组件是否可点击
    public int starCount;
    public float starSize;
    public float starMargin;
    public Drawable emptyDrawable;
    public Drawable fillDrawable;
    public Drawable halfDrawable;
    public OnTextRatingChangeListener textRatingListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starSize = a.getDimension(R.styleable.RatingBar_starImageSize, 20);
        starMargin = a.getDimension(R.styleable.RatingBar_starPadding, 10);
        rating = a.getFloat(R.styleable.RatingBar_starStep, 1);
        // Attribute values other than 0 and 1 make fromValue throw, which fails construction.
        stepSize = StepSize.fromValue(a.getInt(R.styleable.RatingBar_stepSize, 1));
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5);
        emptyDrawable = a.getDrawable(R.styleable.RatingBar_starEmpty);

        fillDrawable = a.getDrawable(R.styleable.RatingBar_starFill);

        halfDrawable = a.getDrawable(R.styleable.RatingBar_starHalf);

        clickable = a.getBoolean(R.styleable.RatingBar_clickable, true);

        a.recycle();

        for (int i = 0; i < starCount; i++) {
            ImageView imageView = getTextStarImageView();
            imageView.setImageDrawable(emptyDrawable);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        int ratNumber = (int) rating;
                        // Using BigDecimal on the float's string form finds a fractional part
                        // without float rounding; isHalf is true for 2.5 and false for 3.
                        boolean isHalf = new BigDecimal(Float.toString(rating)).subtract(new BigDecimal(Integer.toString(ratNumber))).floatValue() != 0;
                        // a whole rating points at the last filled star
                        if (!isHalf) ratNumber--;

                        // For rating 3 (ratNumber 2), a tap on index 4 gives 5 and a tap on index
                        // 0 gives 1. A tap on index 2 in Half mode gives 2.5, and the next tap on
                        // it gives 3, toggling that star. In Full mode, that tap changes nothing.
                        if (indexOfChild(view) > ratNumber)
                            setTextStar(indexOfChild(view) + 1);
                        else if (indexOfChild(view) == ratNumber) {
                            if (stepSize == StepSize.Full) return;
                            // The half state is recognised by comparing the constant state of the
                            // star's current drawable with that of halfDrawable.
                            if (imageView.getDrawable().getCurrent().getConstantState().equals(halfDrawable.getConstantState()))
                                setTextStar(indexOfChild(view) + 1);
                            else
                                setTextStar(indexOfChild(view) + 0.5f);
                        } else
                            setTextStar(indexOfChild(view) + 1);
                    }
                }
            });

            addView(imageView);
        }
        setTextStar(rating);

    }

    /**
     * Builds a square star of starSize pixels, rounded, with starMargin as a gap on its right side
     * only.
     */
    private ImageView getTextStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(Math.round(starSize), Math.round(starSize));
        layoutParams.setMargins(0, 0, Math.round(starMargin), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(emptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only updates the flag read by the star click handlers; the View's own clickable state is
        // left untouched.
        this.clickable = clickable;
    }

    public void setOnTextRatingChangeListener(OnTextRatingChangeListener listener) {
        this.textRatingListener = listener;
    }

    public void setTextStar(float rat) {
        // The listener hears the new value before rating and the images change.
        if (textRatingListener != null)
            textRatingListener.onRatingChanged(rat);

        rating = rat;

        int ratNumber = (int) rat;
        // Any fractional part above zero shows a half star, so 2.3 shows one as well as 2.5.
        boolean isHalf = new BigDecimal(Float.toString(rat)).subtract(new BigDecimal(Integer.toString(ratNumber))).floatValue() > 0;

        // For 2.5 out of 5 stars, indexes 0 and 1 fill, indexes 2 to 4 empty, then index 2 turns
        // half. Callers keep rat between 0 and starCount so that every index touched has a star
        // child.
        for (int i = 0; i < ratNumber; ++i) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(fillDrawable);
        }
        for (int i = ratNumber; i < starCount; ++i) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(emptyDrawable);
        }

        if (isHalf) {
            ImageView imageView = (ImageView) getChildAt(ratNumber);
            imageView.setImageDrawable(halfDrawable);
        }
    }

    public void setTextStarImageSize(float size) {
        // starSize is read only when star views are built, so a later change does not resize stars
        // already shown.
        starSize = size;
    }

    public void setTextStarEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
    }

    public void setTextStarFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setTextStarHalfDrawable(Drawable drawable) {
        halfDrawable = drawable;
    }

    public void setTextStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * Maps the step attribute so that 0 allows half stars and 1 allows whole stars only; the
     * constructor overwrites the field's initial 0.
     */
    public enum StepSize {
        Half(0),
        Full(1);
        public int value = 0;

        StepSize(int value) {
            this.value = value;
        }

        public static StepSize fromValue(int value) {
            switch (value) {
                case 0:
                    return Half;
                case 1:
                    return Full;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public interface OnTextRatingChangeListener {
        public void onRatingChanged(float rating);
    }
}
