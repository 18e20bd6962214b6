package com.cyvadex.stalk.util.queue;

import com.cyvadex.stalk.mvp.http.entity.QueueBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

//生产者消费者模式适用场景 :数据处理（数据的收集和处理）（IO密集型，读取和处理效率不匹配），分工协作
public class BlockingQueueT
{
    BlockingQueue<QueueBean> basket = new LinkedBlockingQueue<>();


    public void clearProduce() throws InterruptedException
    {
           this.basket.clear();
           this.basket=new LinkedBlockingQueue<>();
    }

    //生产者消费者模式
    public QueueBean consume() throws InterruptedException
    {
        // Returns null instead of blocking when the basket is empty, so callers must handle null;
        // take() only runs after an item was seen.
        if(basket.isEmpty())
        {
            return null;
        }
        return this.basket.take();
    }

    public void produce(QueueBean QueueBean) throws InterruptedException
    {
        this.basket.put(QueueBean);
    }

}
