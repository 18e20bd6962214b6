package com.cyvadex.stalk.util.queue;

import com.cyvadex.stalk.mvp.http.entity.QueueBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

//生产者消费者模式适用场景 :数据处理（数据的收集和处理）（IO密集型，读取和处理效率不匹配），分工协作
public class BlockingQueueT
{
    volatile BlockingQueue<QueueBean> basket = new LinkedBlockingQueue<>();


    public synchronized void clearProduce() throws InterruptedException
    {
           this.basket.clear();
           this.basket=new LinkedBlockingQueue<>();
    }

    //生产者消费者模式
    public QueueBean consume() throws InterruptedException
    {
        // Returns null instead of blocking when the basket is empty, so callers must handle null;
        // poll() also returns null if the basket is emptied after the check.
        if(basket.isEmpty())
        {
            return null;
        }
        return this.basket.poll();
    }

    public synchronized void produce(QueueBean QueueBean) throws InterruptedException
    {
        this.basket.put(QueueBean);
    }

}
