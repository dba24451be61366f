/*
 * Background delivery for EventBus. enqueue adds a PendingPost to queue and starts this runnable
 * on the bus's executor if no loop is active. run then drains the queue, calling invokeSubscriber
 * for each post, until it finds the queue empty. executorRunning is shared between the two and
 * guarded by this object's lock wherever a loop starts or stops.
 */
package unnamed;

import java.util.logging.Level;

/**
 * Runs queued posts on a thread from eventBus.getExecutorService(). It keeps at most one run loop
 * submitted at a time, tracked by executorRunning.
 */
public final class BackgroundPoster implements Runnable, Poster
{

    public final org.greenrobot.eventbus.EventBus eventBus;
    public final org.greenrobot.eventbus.PendingPostQueue queue;
    public volatile boolean executorRunning;

    public BackgroundPoster(org.greenrobot.eventbus.EventBus eventBus)
    {
        this.eventBus = eventBus;
        queue = new org.greenrobot.eventbus.PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event)
    {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        // Adding the post and testing the flag under one lock means a second loop is never
        // submitted while one is already marked running.
        synchronized (this)
        {
            queue.enqueue(pendingPost);
            if (!executorRunning)
            {
                executorRunning = true;
                eventBus.getExecutorService().execute(this);
            }
            return;
        }
    }

    @Override
    public void run()
    {
        try {
            while(true)
            {
                // Waits up to 1000 ms for a post, so events spaced less than a second apart are
                // handled by the same loop instead of a new executor task each time.
                PendingPost pendingPost = queue.poll(1000);
                if (pendingPost == null)
                {
                    // The flag is rechecked and cleared under the same lock enqueue takes. This
                    // stops enqueue from seeing it still set after this loop has decided to stop.
                    synchronized (this)
                    {
                        pendingPost = queue.poll();
                        if (pendingPost == null)
                        {
                            executorRunning = false;
                            return;
                        }
                    }
                }
                // Subscribers run one after another on this thread, in queue order.
                eventBus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException interruptedexception)
        {
            eventBus.getLogger().log(Level.WARNING, (new StringBuilder()).append(Thread.currentThread().getName()).append(" was interruppted").toString(), interruptedexception);
            return;
        } finally
        {
            // On interruption, or an exception from a subscriber, the flag is cleared so that the
            // next enqueue submits a fresh loop.
            executorRunning = false;
        }
    }
}
