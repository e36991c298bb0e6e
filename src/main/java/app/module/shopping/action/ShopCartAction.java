package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopCartActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartAction extends AroundClosure {
   public ShopCartAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ShopCartActivity.launch((Context)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
