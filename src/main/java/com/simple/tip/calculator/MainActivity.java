/*
 * Runs a one-screen tip calculator. The digit, dot and delete keys edit the bill field. The plus
 * and minus image buttons step the person count and the tip percent, which are held as text in two
 * views. Every text change in any of those three views reaches onTextChanged. It parses all three,
 * stores the derived tip, total and per-person amounts in fields, and writes them formatted into
 * the result views. The toolbar menu shares or rates the app through implicit intents.
 */
package com.simple.tip.calculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    // All pojects;
    EditText eText_bill;
    /**
     * One shared formatter for every computed amount: it groups thousands and keeps at most two
     * fraction digits, dropping trailing zeros, so 1234.50 shows as 1,234.5.
     */
    DecimalFormat decimalFormat;
    double bill;

    // tip;
    TextView txt_tip_per;
    TextView txt_tip_amount;
    TextView txt_tip_basis;
    ImageButton img_tip_sub;
    ImageButton img_tip_add;
    double tip;
    /**
     * Parsed from txt_tip_per as a whole percent, so 5 means 5%; it is divided by 100 before use.
     */
    double tip_percent;




    // bill per person;
    TextView txt_no_person;
    TextView txt_bill_person;
    ImageButton img_per_sub;
    ImageButton img_per_add;
    /**
     * Held as a double so the per-person divisions below are floating point, not integer division.
     */
    double no_person;
    double  per_bill=0.0;
    /**
     * Scratch value shared by the four stepper cases in onClick, reparsed from the view text each
     * time.
     */
    int quantity;


    // Tip per person;
    TextView txt_tip_person;
    double per_tip;


    // Total bill;
    TextView txt_total_pay;
    double total_bill;

    // Bill and tip per person;
    TextView txt_Total_Person;
    double per_total;



    // Total bill & tip per person Layout;
    RelativeLayout bill_total_Layout;

    // TextView signal for before and total:
    TextView txt_sign;

    // Button
    Button btn_zero,btn_first,btn_second,btn_third,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_dot;
    ImageButton btn_cls;
    //Toolbar Action;
    Toolbar tool_bar;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        // VIEWS;
        decimalFormat = new DecimalFormat("##,###.##");
        tool_bar=findViewById(R.id.tool_bar);
        txt_sign=findViewById(R.id.txt_sign);
        eText_bill=findViewById(R.id.eText_bill);
        bill_total_Layout=findViewById(R.id.bill_total_Layout);

        img_per_sub=findViewById(R.id.img_per_sub);
        img_per_add=findViewById(R.id.img_per_add);
        img_tip_sub=findViewById(R.id.img_tip_sub);
        img_tip_add=findViewById(R.id.img_tip_add);



        txt_no_person=findViewById(R.id.txt_no_person);
        txt_tip_per=findViewById(R.id.txt_tip_per);
        txt_tip_basis=findViewById(R.id.txt_tip_basis);
        txt_tip_amount=findViewById(R.id.txt_tip_amount);
        txt_total_pay=findViewById(R.id.txt_total_pay);
        txt_bill_person=findViewById(R.id.txt_bill_person);
        txt_tip_person=findViewById(R.id.txt_tip_person);
        txt_Total_Person=findViewById(R.id.txt_Total_Person);


        btn_zero = findViewById(R.id.btn_zero);
        btn_first = findViewById(R.id.btn_first);
        btn_second = findViewById(R.id.btn_second);
        btn_third = findViewById(R.id.btn_third);
        btn_four = findViewById(R.id.btn_four);
        btn_five=findViewById(R.id.btn_five);
        btn_six=findViewById(R.id.btn_six);
        btn_seven=findViewById(R.id.btn_seven);
        btn_eight=findViewById(R.id.btn_eight);
        btn_nine=findViewById(R.id.btn_nine);
        btn_dot=findViewById(R.id.btn_dot);
        btn_cls=findViewById(R.id.btn_cls);

        // Toolbar   
        setSupportActionBar(tool_bar);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle(R.string.app_name);

        }


        // Seeds the text that the steppers read with Integer.parseInt and the recalculation reads
        // with Double.parseDouble. The text watchers are attached only later, so these calls
        // trigger no recalculation.
        txt_no_person.setText("2");
        txt_tip_per.setText("5");

        // Results stay hidden until the bill field holds text; onTextChanged switches this on and
        // off.
        bill_total_Layout.setVisibility(View.GONE);


        //  LISTENER;
        eText_bill.setOnClickListener(this);

        btn_zero.setOnClickListener(this);
        btn_first.setOnClickListener(this);
        btn_second.setOnClickListener(this);
        btn_third.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_dot.setOnClickListener(this);
        btn_cls.setOnClickListener(this);



        img_per_add.setOnClickListener(this);
        img_per_sub.setOnClickListener(this);
        img_tip_add.setOnClickListener(this);
        img_tip_sub.setOnClickListener(this);
        // All three inputs are watched, so changing the persons or the tip percent also recomputes
        // the results, not only editing the bill.
        eText_bill.addTextChangedListener(this);
        txt_no_person.addTextChangedListener(this);
        txt_tip_per.addTextChangedListener(this);

    }

    @Override
    public void onClick(View v) {

        // One handler serves the keypad keys, the bill field and the four steppers. Each edit it
        // makes to a watched view reaches onTextChanged through the text watcher.
        switch (v.getId()){


            case R.id.btn_zero:

                eText_bill.append("0");

                break;
            case R.id.btn_first:
                eText_bill.append("1");

                break;
            case R.id.btn_second:
                eText_bill.append("2");

                break;
            case R.id.btn_third:
                eText_bill.append("3");

                break;
            case R.id.btn_four:
                eText_bill.append("4");

                break;
            case R.id.btn_five:
                eText_bill.append("5");

                break;
            case R.id.btn_six:
                eText_bill.append("6");

                break;
            case R.id.btn_seven:
                eText_bill.append("7");

                break;
            case R.id.btn_eight:
                eText_bill.append("8");

                break;
            case R.id.btn_nine:
                eText_bill.append("9");

                break;
            case R.id.btn_dot:
                // An empty field gets a leading zero, so the first dot gives "0.", which
                // Double.parseDouble accepts.
                if(!(eText_bill.getText().toString().length()>0)){
                    eText_bill.append("0.");
                    break;
                }
                // a second decimal point would make the amount unparseable
                if(!eText_bill.getText().toString().contains(".")){
                    eText_bill.append(".");
                }

                break;



            case R.id.btn_cls:

                // Drops one trailing character. Removing the last one empties the field, and
                // onTextChanged then hides the results.
                if(!(eText_bill.length()==0)) {
                    eText_bill.setText(eText_bill.getText().toString().substring(0, eText_bill.getText().length() - 1));
                }
                break;


            case R.id.eText_bill:

                // HIDE SOFT KEY ON EDITTEXT;
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Hiding the soft keyboard when the field is tapped keeps entry on the on-screen
                // keypad.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;


            case R.id.img_per_sub:

                // PERSON;
                quantity = Integer.parseInt(txt_no_person.getText().toString());
                // The person count stops at 1, so these buttons never lead to a division by zero.
                // Returning here has the same effect as break, since nothing follows the switch.
                if (quantity==1){
                    return;
                }
                quantity=quantity-1;
                txt_no_person.setText(""+quantity);
                break;
            case R.id.img_per_add:
                quantity=Integer.parseInt(txt_no_person.getText().toString());
                // No upper bound is applied to the person count.
                quantity=quantity+1;
                txt_no_person.setText(""+quantity);
                break;

            // TIP
            case R.id.img_tip_sub:
                quantity=Integer.parseInt(txt_tip_per.getText().toString());
                // The tip percent likewise never steps below 1 through these buttons, and has no
                // upper bound.
                if (quantity==1){
                    return;
                }
                quantity=quantity-1;
                txt_tip_per.setText(""+quantity);
                break;
            case R.id.img_tip_add:
                quantity=Integer.parseInt(txt_tip_per.getText().toString());
                quantity=quantity+1;
                txt_tip_per.setText(""+quantity);
                break;







            default:
                break;



        }



    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for edits to any of the three watched views. It ignores its arguments and rereads all
     * three texts, so the result is the same whichever view changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // An empty bill resets the currency sign and hint and hides the results; any other text
        // goes on to the calculation.
        if (eText_bill.getText().toString().isEmpty() || eText_bill.getText().toString().trim().length() == 0) {
            if (eText_bill.getText().toString().isEmpty()) {
                txt_sign.setText("$");
                eText_bill.setHint("0");
                bill_total_Layout.setVisibility(View.GONE);
            }
        } else {




            txt_sign.setText("$");


            bill_total_Layout.setVisibility(View.VISIBLE);

            no_person = Double.parseDouble(txt_no_person.getText().toString());
            tip_percent = Double.parseDouble(txt_tip_per.getText().toString());
            // Example: bill 100, tip 5 and persons 2 give tip 5, total 105, per-person bill 50,
            // per-person tip 2.5 and per-person total 52.5, shown as "52.5".
            bill = Double.parseDouble(eText_bill.getText().toString());

            // tip
            tip = bill * (tip_percent / 100);

            // bill
            total_bill = tip + bill;

            // bill per person;
            per_bill = bill / no_person;

            // tip per person;
            per_tip = tip / no_person;

            // bill and tip per person;
            per_total = per_bill + per_tip;



            txt_tip_amount.setText(decimalFormat.format(tip));
            // The tip basis shows the bill text exactly as typed, not through decimalFormat, so
            // "12." stays "12.".
            txt_tip_basis.setText(eText_bill.getText().toString());
            txt_total_pay.setText(decimalFormat.format(total_bill));
            txt_bill_person.setText(decimalFormat.format(per_bill));
            txt_tip_person.setText(decimalFormat.format(per_tip));
            txt_Total_Person.setText(decimalFormat.format(per_total));



        }






    }

    @Override
    public void afterTextChanged(Editable s) {

    }



    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Returning true makes the inflated share and rate items show in the toolbar.
            getMenuInflater().inflate(R.menu.main_menu, menu);

            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {

                case R.id.nav_share:
                    String packageName = getPackageName();
                    Intent iShare = new Intent();
                    iShare.setAction(Intent.ACTION_SEND);
                    // The shared text is the app's store web page URL, built from this package
                    // name.
                    iShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                    iShare.setType("text/plain");
                    startActivity(iShare);

                    break;
                case R.id.nav_rate:
                    Intent iRate;

                    String packageName1 = getPackageName();
                    try {
                        // Tries the store app's market scheme first. If no installed app handles
                        // it, startActivity throws ActivityNotFoundException, and the same page is
                        // opened as a web URL instead.
                        iRate = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + packageName1));
                        startActivity(iRate);
                    } catch (ActivityNotFoundException ex) {
                        iRate = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName1));
                        startActivity(iRate);
                    }






                    break;
                default:
                    break;

            }
            // Reports every item as handled, including ids that match no case.
            return true;
        }

}
