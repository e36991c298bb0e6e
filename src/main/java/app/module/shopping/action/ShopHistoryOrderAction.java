/*
 * Holds a captured context as an AspectJ around-closure whose run opens the order history screen.
 */
package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopHistoryOrderActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopHistoryOrderAction extends AroundClosure {
   public ShopHistoryOrderAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only slot 0 is read, so any extra slots are ignored.
      ShopHistoryOrderActivity.start((Context)state[0]);
      return null;
   }
}
