/*
 * Runnable that GuessYouLikeItViewUi.showTitle runs at once; it only calls addTitleRow on the view
 * it holds.
 */
package app.live.obj.com.widget;

import com.ali.fixHelper;

class GuessYouLikeItViewUi$1 implements Runnable {
    final GuessYouLikeItViewUi guessYouLikeView;

    static {
        fixHelper.fixfunc(new int[]{601, 1});
    }

    GuessYouLikeItViewUi$1(GuessYouLikeItViewUi guessYouLikeView) {
        this.guessYouLikeView = guessYouLikeView;
    }

    @Override
    public void run() {
        guessYouLikeView.addTitleRow();
    }
}
