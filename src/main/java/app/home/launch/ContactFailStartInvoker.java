/*
 * An AspectJ around-closure holding its arguments in the state array from the constructor: index 0
 * is the Context and index 1 the String handed to ContactFailActivity.start.
 */
package app.home.launch;

import android.content.Context;

import com.weltezo.app.module.home.activity.ContactFailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>Runs the woven launch body of ContactFailActivity with the stored arguments.</p>
 */
public class ContactFailStartInvoker extends AroundClosure {
    public ContactFailStartInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and null follows because start has no result.
        ContactFailActivity.start((Context)state[0],(String)state[1]);
        return null;
    }
}
