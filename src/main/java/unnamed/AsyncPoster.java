package unnamed;

import java.util.logging.Level;

/**
 * Runs queued posts on a thread from creator.d(). It keeps at most one run loop submitted at a
 * time, tracked by executorRunning.
 */
public final class AsyncPoster implements Runnable, Poster
{

    public final org.greenrobot.eventbus.a creator;
    public final org.greenrobot.eventbus.b queue;
    public volatile boolean executorRunning;

    public AsyncPoster(org.greenrobot.eventbus.a p1)
    {
        creator = p1;
        queue = new org.greenrobot.eventbus.b();
    }

    @Override
    public void enqueue(Subscription subscription, Object event)
    {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        // Adding the post and testing the flag under one lock means a second loop is never
        // submitted while one is already marked running.
        synchronized (this)
        {
            queue.a(pendingPost);
            if (!executorRunning)
            {
                executorRunning = true;
                creator.d().execute(this);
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
                PendingPost pendingPost = queue.c(1000);
                if (pendingPost == null)
                {
                    // The flag is rechecked and cleared under the same lock enqueue takes. This
                    // stops enqueue from seeing it still set after this loop has decided to stop.
                    synchronized (this)
                    {
                        pendingPost = queue.b();
                        if (pendingPost == null)
                        {
                            executorRunning = false;
                            return;
                        }
                    }
                }
                creator.g(pendingPost);
            }
        } catch (InterruptedException interruptedexception)
        {
            creator.e().b(Level.WARNING, (new StringBuilder()).append(Thread.currentThread().getName()).append(" was interruppted").toString(), interruptedexception);
            return;
        } finally
        {
            executorRunning = false;
        }
    }
}
