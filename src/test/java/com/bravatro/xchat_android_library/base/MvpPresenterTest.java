/*
 * Checks the MVP wiring. PresenterProxy builds the presenter named in a view's @RequiresPresenter,
 * binds the view on onCreate and unbinds it on onDestroy. MvpPresenter's lifecycle transformers
 * must end a stream at the matching presenter event.
 */
package com.bravatro.xchat_android_library.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.base.presenter.LogTag;
import com.bravatro.xchat_android_library.base.presenter.PresenterProxy;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

public class MvpPresenterTest {

    /**
     * The classes are empty because only the annotation on SampleView, and its absence on
     * PlainView, matter to the proxy.
     */
    public static class SamplePresenter extends BaseMvpPresenter<SampleView> {
    }

    @RequiresPresenter(SamplePresenter.class)
    public static class SampleView implements MvpView {
    }

    public static class PlainView implements MvpView {
    }

    @Test
    public void proxyCreatesAnnotatedPresenterAndAttachesUntilDestroy() {
        PresenterProxy<SampleView, SamplePresenter> proxy = new PresenterProxy<>(LogTag.create(SampleView.class));
        SampleView view = new SampleView();
        // onCreate reads SampleView's annotation, creates a SamplePresenter and attaches this
        // exact view to it.
        proxy.onCreate(view);

        SamplePresenter presenter = proxy.getMvpPresenter();
        assertNotNull(presenter);
        assertSame(view, presenter.getMvpView());

        // After onDestroy both links are null: the presenter holds no view and the proxy holds no
        // presenter.
        proxy.onDestroy();
        assertNull(presenter.getMvpView());
        assertNull(proxy.getMvpPresenter());
    }

    @Test
    public void viewWithoutAnnotationGetsNoPresenter() {
        PresenterProxy<PlainView, MvpPresenter<PlainView>> proxy = new PresenterProxy<>(LogTag.create(PlainView.class));
        // Without @RequiresPresenter no presenter is made, and getMvpPresenter returns null rather
        // than throwing.
        proxy.onCreate(new PlainView());
        assertNull(proxy.getMvpPresenter());
    }

    @Test
    public void bindUntilEventCompletesAtThatEvent() {
        MvpPresenter<Object> presenter = new MvpPresenter<>();
        presenter.onCreatePresenter(null);
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> observer = source.compose(presenter.<Integer>bindUntilEvent(PresenterEvent.PAUSE)).test();

        // Values 1 and 2 pass on either side of resume. PAUSE then completes the stream, so 3 is
        // dropped and the observer ends with completion, not an error.
        source.onNext(1);
        presenter.onResumePresenter();
        source.onNext(2);
        presenter.onPausePresenter();
        source.onNext(3);

        observer.assertValues(1, 2);
        observer.assertComplete();
    }

    @Test
    public void bindToLifecycleAfterResumeEndsAtPause() {
        MvpPresenter<Object> presenter = new MvpPresenter<>();
        presenter.onCreatePresenter(null);
        presenter.onResumePresenter();
        PublishSubject<Integer> source = PublishSubject.create();
        // Bound after resume, bindToLifecycle ends at the following PAUSE, so the later item is
        // never seen and the observer is already terminated.
        TestObserver<Integer> observer = source.compose(presenter.<Integer>bindToLifecycle()).test();

        presenter.onPausePresenter();
        source.onNext(1);

        observer.assertNoValues();
        assertTrue(observer.isTerminated());
    }
}
